#!/usr/bin/env python3
"""Gives anim type id 0x01 in an .ap_ from aapt, which keeps 0x01 for attr: public.xml pins anim at
0x0e, and this swaps the two ids in resources.arsc's type chunks and their names. Nothing here
refers to an attr or anim by id. resources.arsc stays uncompressed."""
import struct, sys, zipfile

ATTR, ANIM = 0x01, 0x0e


def swap(arsc):
    data = bytearray(arsc)
    pos = struct.unpack_from("<H", data, 2)[0]
    while pos < len(data):
        kind, header, size = struct.unpack_from("<HHI", data, pos)
        if kind == 0x0200:  # package
            pool = pos + struct.unpack_from("<I", data, pos + 268)[0]
            names = pool + struct.unpack_from("<H", data, pool + 2)[0]
            a, b = names + 4 * (ATTR - 1), names + 4 * (ANIM - 1)
            data[a:a + 4], data[b:b + 4] = data[b:b + 4], data[a:a + 4]
            chunk = pos + header
            while chunk < pos + size:
                kind, _, length = struct.unpack_from("<HHI", data, chunk)
                if kind in (0x0201, 0x0202) and data[chunk + 8] in (ATTR, ANIM):
                    data[chunk + 8] = ATTR + ANIM - data[chunk + 8]
                chunk += length
        pos += size
    return bytes(data)


path = sys.argv[1]
with zipfile.ZipFile(path) as package:
    entries = [(info, package.read(info)) for info in package.infolist()]
with zipfile.ZipFile(path, "w", zipfile.ZIP_DEFLATED) as package:
    for info, data in entries:
        if info.filename == "resources.arsc":
            data, info.compress_type = swap(data), zipfile.ZIP_STORED
        package.writestr(info, data)
