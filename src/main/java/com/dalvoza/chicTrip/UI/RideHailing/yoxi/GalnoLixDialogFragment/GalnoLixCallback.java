/*
 * A one-method callback that carries no data: onCompleted takes no arguments and returns nothing.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.GalnoLixDialogFragment;

/**
 *
 *
 * GalnoLixCallback
 *
 * 評價行程內容接口
 */
public interface GalnoLixCallback {

    void onCompleted();

}
