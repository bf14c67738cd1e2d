/*
 * Receives Custom Tabs callbacks over Binder. Stub.onTransact checks the interface token, reads
 * each transaction's arguments in the order the sender wrote them, and dispatches by code. Code 2
 * calls the abstract onNavigationEvent directly. Codes 3 to 6 require the stub to be a c_2 and
 * post a d_2, e_2, f_2 or g_2 through its s field, but only when its t field is non-null. Code 7
 * answers with 0. Every handled code writes a no-exception header so the caller's readException
 * returns normally.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import h0.c_2;
import h0.d_2;
import h0.e_2;
import h0.f_2;
import h0.g_2;

/**
 * Defines communication between a Custom Tabs Service and the client.
 */
public interface ICustomTabsCallback extends IInterface {

    void onNavigationEvent(int navigationEvent, Bundle extras) throws RemoteException;

    abstract class Stub extends Binder implements ICustomTabsCallback {
        /**
         * Interface token that callers must write first. enforceInterface in each case rejects a
         * parcel whose token differs, and INTERFACE_TRANSACTION replies with this same string.
         */
        private static final String DESCRIPTOR = "android.support.customtabs.ICustomTabsCallback";

        public Stub() {
            // Registering this object under the descriptor lets queryLocalInterface with that
            // descriptor return it directly when the caller is in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is the framework's descriptor query. Every other code goes
            // through the switch, and codes not listed there fall through to Binder's own handling
            // after it.
            if (code != IBinder.INTERFACE_TRANSACTION) {
                Bundle extras;
                c_2 callbackStub;
                switch(code) {
                    case 2:
                        data.enforceInterface(DESCRIPTOR);
                        int eventCode = data.readInt();
                        // A nullable Parcelable is written as an int flag followed by its
                        // contents. A flag of 0 means null, so the Bundle is read only when the
                        // flag is non-zero.
                        if (data.readInt() != 0) {
                            extras = (Bundle)Bundle.CREATOR.createFromParcel(data);
                        } else {
                            extras = null;
                        }

                        // Unlike codes 3 to 6, the navigation event is delivered inside this call
                        // instead of being posted.
                        this.onNavigationEvent(eventCode, extras);
                        reply.writeNoException();
                        return true;
                    case 3:
                        data.enforceInterface(DESCRIPTOR);
                        String channelName = data.readString();
                        if (data.readInt() != 0) {
                            extras = (Bundle)Bundle.CREATOR.createFromParcel(data);
                        } else {
                            extras = null;
                        }

                        // The cast throws ClassCastException if the concrete Stub is not a c_2.
                        // When t is null, the parsed arguments are dropped, but the reply still
                        // reports success.
                        callbackStub = (c_2) this;
                        if (callbackStub.t != null) {
                            callbackStub.s.post(new d_2(callbackStub, channelName, extras));
                        }
                        reply.writeNoException();
                        return true;
                    case 4:
                        data.enforceInterface(DESCRIPTOR);
                        extras = null;
                        if (data.readInt() != 0) {
                            extras = (Bundle)Bundle.CREATOR.createFromParcel(data);
                        }

                        callbackStub = (c_2) this;
                        if (callbackStub.t != null) {
                            callbackStub.s.post(new e_2(callbackStub, extras));
                        }
                        reply.writeNoException();
                        return true;
                    case 5:
                        data.enforceInterface(DESCRIPTOR);
                        String message = data.readString();
                        if (data.readInt() != 0) {
                            extras = (Bundle)Bundle.CREATOR.createFromParcel(data);
                        } else {
                            extras = null;
                        }

                        callbackStub = (c_2) this;
                        if (callbackStub.t != null) {
                            callbackStub.s.post(new f_2(callbackStub, message, extras));
                        }
                        reply.writeNoException();
                        return true;
                    case 6:
                        data.enforceInterface(DESCRIPTOR);
                        // Fields must be read in exactly the order written: relation int, flagged
                        // Uri, boolean as int, then flagged Bundle. Reading one out of order would
                        // misalign every later value.
                        int relation = data.readInt();
                        Uri requestedOrigin;
                        if (data.readInt() != 0) {
                            requestedOrigin = (Uri)Uri.CREATOR.createFromParcel(data);
                        } else {
                            requestedOrigin = null;
                        }

                        boolean result;
                        // Booleans travel as ints; any non-zero value, for example 1, becomes
                        // true.
                        if (data.readInt() != 0) {
                            result = true;
                        } else {
                            result = false;
                        }

                        extras = null;
                        if (data.readInt() != 0) {
                            extras = (Bundle)Bundle.CREATOR.createFromParcel(data);
                        }

                        callbackStub = (c_2) this;
                        if (callbackStub.t != null) {
                            callbackStub.s.post(new g_2(callbackStub, relation, requestedOrigin, result, extras));
                        }
                        reply.writeNoException();
                        return true;
                    case 7:
                        // Arguments are read and discarded; the reply is always 0.
                        data.enforceInterface(DESCRIPTOR);
                        data.readString();
                        if (data.readInt() != 0) {
                            Bundle.CREATOR.createFromParcel(data);
                        }

                        reply.writeNoException();
                        // 0 is the only result ever written, so a caller reading it as a boolean
                        // always gets false.
                        reply.writeInt(0);
                        return true;
                }
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }

            // Reached only for codes outside 2 to 7, leaving standard or unknown transactions to
            // Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public final IBinder asBinder() {
            return this;
        }
    }
}
