/*
 * Client side of the callback: onResult packs both ints into a Parcel behind the interface token
 * and sends them to the remote binder.
 */
package com.bellefen.encryptmanager.service;

import android.os.IBinder;
import android.os.RemoteException;

class ITinnoFigurePrintCallbackProxy implements ITinnoFigurePrintCallback {
	private IBinder remote;

	ITinnoFigurePrintCallbackProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return (this.remote);
	}

	@Override
	public void onResult(int errCode, int status) throws RemoteException {
		android.os.Parcel _data = android.os.Parcel.obtain();
		try {
			_data.writeInterfaceToken("com.bellefen.encryptmanager.service.ITinnoFigurePrintCallback");
			_data.writeInt(errCode);
			_data.writeInt(status);
			// With FLAG_ONEWAY the call returns without waiting for the receiver, so there is no
			// reply Parcel and no result comes back.
			remote.transact(TRANSACTION_onResult, _data, null,
					android.os.IBinder.FLAG_ONEWAY);
		} finally {
			_data.recycle();
		}
	}

	static final int TRANSACTION_onResult = (IBinder.FIRST_CALL_TRANSACTION);

}
