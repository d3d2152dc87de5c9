/*
 * Defines a Binder interface for a single one-way callback that delivers a Bundle across
 * processes. The receiving side extends Stub, which unpacks incoming transactions and calls
 * responseCallback. On the sending side, asInterface returns either that local object or a Proxy
 * that packs the Bundle and transacts. ParcelHelper frames the Bundle with a presence flag so a
 * null value survives the trip, and Default is a do-nothing implementation.
 */
package com.samsung.android.sdk.iap.lib;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IAPServiceCallback extends IInterface {
    /**
     * Proxy writes this string as the interface token and Stub checks it, so both processes must
     * use the same string.
     */
    String DESCRIPTOR = "com.samsung.android.sdk.iap.lib.IAPServiceCallback";

    public static class Default implements IAPServiceCallback
    {
        public void responseCallback(Bundle bundle) throws RemoteException
        {
        }
        public IBinder asBinder() {
            return null;
        }
    }
    /** Reads and writes nullable Parcelable values. */
    static class ParcelHelper {
        /**
         * Reads the flag written by writeTypedObject: a nonzero value means a Parcelable follows,
         * and zero means null with nothing more to read.
         */
        private static <T> T readTypedObject (Parcel p, android.os.Parcelable.Creator<T> c) {
            if (0 != p.readInt()) {
                return c.createFromParcel(p);
            } else {
                return null;
            }
        }
        private static <T extends Parcelable> void writeTypedObject(Parcel p, T t, int f) {
            if (t != null) {
                p.writeInt(1);
                t.writeToParcel(p, f);
            } else {
                p.writeInt(0);
            }
        }
    }
    public static abstract class Stub extends Binder implements  IAPServiceCallback {
        private static class Proxy implements  IAPServiceCallback
        {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }
            public IBinder asBinder() {
                return remote;
            }
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
            public void responseCallback(Bundle bundle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    ParcelHelper.writeTypedObject(_data, bundle, 0);
                    // Flag 1 is FLAG_ONEWAY, so the call returns without waiting and no reply
                    // parcel is passed.
                    remote.transact(Stub.TRANSACTION_responseCallback, _data, null, 1);
                } finally {
                    // Recycled in finally so the pooled parcel is returned even when transact
                    // throws.
                    _data.recycle();
                }
            }
        }
        static final int TRANSACTION_responseCallback = (IBinder.FIRST_CALL_TRANSACTION + 0);
        public Stub () {
            this.attachInterface(this, DESCRIPTOR);
        }
        public static IAPServiceCallback asInterface(IBinder remote) {
            if (remote == null) { return null; }
            // A Stub in the same process is returned directly, which skips parceling; any other
            // binder is wrapped in a Proxy.
            IInterface i = remote.queryLocalInterface(DESCRIPTOR);
            if (i != null && i instanceof IAPServiceCallback) {
                return (IAPServiceCallback) i;
            }
            return new Proxy(remote);
        }
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only user call codes carry the interface token, so system codes such as
            // INTERFACE_TRANSACTION skip this check.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            if (code == IBinder.INTERFACE_TRANSACTION) { reply.writeString(DESCRIPTOR); return true; }

            switch (code) {
                case TRANSACTION_responseCallback:
                    responseCallback(ParcelHelper.readTypedObject(data, Bundle.CREATOR));
                    return true;
            }
            // Codes not handled above go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
        public IBinder asBinder() {
            return this;
        }
    }
    public void responseCallback(Bundle bundle) throws RemoteException;
}
