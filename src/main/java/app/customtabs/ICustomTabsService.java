/*
 * Client-side Binder proxy for a Custom Tabs service. Proxy wraps the remote IBinder and turns
 * newSession and warmup into transactions 3 and 2. Each call writes the interface token and its
 * arguments, blocks on transact, rethrows any remote exception, and reads a non-zero int as true.
 * Both methods recycle their pair of parcels in finally, so the parcels return to the pool even
 * when readException throws.
 */
package app.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICustomTabsService extends IInterface {
    boolean newSession(ICustomTabsCallback callback) throws RemoteException;

    boolean warmup() throws RemoteException;

    abstract class Stub extends Binder implements ICustomTabsService {
        /**
         * Flags of 0 make transact a synchronous call that waits for the reply, unlike
         * FLAG_ONEWAY.
         */
        public static final int defaultFlags = 0;

        public static final class Proxy implements ICustomTabsService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            public final IBinder asBinder() {
                return this.remote;
            }

            public final boolean newSession(ICustomTabsCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _status = false;

                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The callback must be an ICustomTabsCallback.Stub or this cast throws. Its
                    // Binder is what the service uses to send the transactions that
                    // Stub.onTransact handles.
                    data.writeStrongBinder((ICustomTabsCallback.Stub)callback);
                    IBinder binder = this.remote;
                    if (!binder.transact(3, data, reply, defaultFlags)) {
                        int unusedFlags = defaultFlags;
                    }

                    // Rethrows any exception the service reported in the reply header, before the
                    // result int is read.
                    reply.readException();
                    if (reply.readInt() != 0) {
                        _status = true;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _status;
            }

            public final boolean warmup() throws RemoteException {
                boolean _status = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // warmup carries a single long argument, which is always 0 here.
                    data.writeLong(0L);
                    IBinder flags = this.remote;
                    if (!flags.transact(2, data, reply, defaultFlags)) {
                        int unusedFlags = defaultFlags;
                    }

                    reply.readException();
                    if (reply.readInt() != 0) {
                        _status = true;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _status;
            }
        }
    }
}
