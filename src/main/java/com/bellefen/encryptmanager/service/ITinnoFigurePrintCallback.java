/*
 * Defines a callback that carries two ints across processes over Binder. Stub.asInterface turns a
 * binder into a callable object: either the local Stub itself or a proxy. Stub.onTransact unpacks
 * incoming calls to onResult on the receiving side.
 */
package com.bellefen.encryptmanager.service;

import android.os.IInterface;
import android.os.RemoteException;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

// 定义回调接口
public interface ITinnoFigurePrintCallback extends IInterface{
	void onResult(int errCode,int status) throws RemoteException;

    public static abstract class Stub extends Binder implements ITinnoFigurePrintCallback {
    	public static ITinnoFigurePrintCallback asInterface(IBinder obj) {
    		if ((obj == null)) {
    			return null;
    		}
    		// A binder from this process answers with its own Stub, so calls on it stay direct and
    		// skip parceling.
    		IInterface iin = obj
    				.queryLocalInterface("com.bellefen.encryptmanager.service.ITinnoFigurePrintCallback");
    		if (((iin != null) && (iin instanceof ITinnoFigurePrintCallback))) {
    			return ((ITinnoFigurePrintCallback) iin);
    		}
    		return new ITinnoFigurePrintCallbackProxy(obj);
    	}

    	public Stub() {
    		this.attachInterface(this, "com.bellefen.encryptmanager.service.ITinnoFigurePrintCallback");
    	}

    	@Override
    	public IBinder asBinder() {
    		return this;
    	}

    	@Override
    	public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    			throws RemoteException {
    		switch (code) {
    		case INTERFACE_TRANSACTION: {
    			reply.writeString("com.bellefen.encryptmanager.service.ITinnoFigurePrintCallback");
    			return true;
    		}
    		case TRANSACTION_onResult: {
    			data.enforceInterface("com.bellefen.encryptmanager.service.ITinnoFigurePrintCallback");

    			// Java evaluates arguments left to right, so the first int read is errCode and the
    			// second is status, which matches the proxy's write order.
    			onResult(data.readInt(), data.readInt());
    			return true;
    		}

    		}
    		return super.onTransact(code, data, reply, flags);
    	}

    	static final int TRANSACTION_onResult = (IBinder.FIRST_CALL_TRANSACTION);

    }
}
