/*
 * Checks BinderProxy.transact against an in-process BinderStub. Code 1 must return the reply with
 * its exception header already read. Any other code must rethrow the exception the stub wrote into
 * the reply.
 */
package ipc.binder;

import static org.junit.Assert.*;

import android.os.IBinder;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Parcel needs Robolectric's Android runtime.
 */
@RunWith(RobolectricTestRunner.class)
public class BinderProxyTest {
    /** Doubles the number it gets for code 1; writes an exception for any other code. */
    static final class Doubler extends BinderStub {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            if (code != 1) {
                reply.writeException(new IllegalStateException("unknown code " + code));
                return true;
            }
            // The header goes before the result, matching the order in which the reply is read
            // back.
            reply.writeNoException();
            reply.writeInt(2 * data.readInt());
            return true;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    @Test
    public void transactReturnsTheReplyOrRethrowsTheRemoteException() throws Exception {
        BinderProxy proxy = new BinderProxy(new Doubler());
        Parcel data = Parcel.obtain();
        data.writeInt(21);
        // 21 doubled gives 42, and readInt works straight away because transact already consumed
        // the header.
        assertEquals(42, proxy.transact(data, 1).readInt());
        // Code 2 is unknown, so the IllegalStateException and its message must surface from
        // transact.
        assertEquals("unknown code 2", assertThrows(IllegalStateException.class, () -> proxy.transact(Parcel.obtain(), 2)).getMessage());
    }
}
