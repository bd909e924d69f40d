package ipc.binder;

/**
 * The remote service: BinderProxy calls it, a BinderStub receives it.
 */
public interface RemoteService {
}
