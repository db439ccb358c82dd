package com.bellefen.encryptmanager.service;

import android.os.IInterface;
import android.os.RemoteException;

// 定义回调接口
public interface ITinnoFigurePrintCallback extends IInterface{
	void onResult(int errCode,int status) throws RemoteException;

}
