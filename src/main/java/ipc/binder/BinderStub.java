/*
 * Abstract Binder base typed as RemoteService and IInterface; it adds only a zero constant.
 */
package ipc.binder;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub extends Binder implements RemoteService, IInterface {
    public static final int NONE = 0;
}
