/*
 * A fragment that shows a work-order screen: it inflates the working layout, then in
 * onActivityCreated flips the ViewFlipper to its second child, fills the order title and info
 * views with fixed text, and renders an 800x800 QR bitmap on an IO thread before placing it in the
 * qrcode ImageView on the main thread. getQRCodeObservable wraps the same encoding for any message
 * as a cold Observable that emits one bitmap and then completes.
 */
package com.veldebex.moblie.biz.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper

import com.veldebex.library.base.biz.BaseFragment
import com.veldebex.moblie.R

import com.zxing.support.library.qrcode.QRCodeEncode

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WorkIngFragment:BaseFragment() {
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_working,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // displayedChild is zero-based, so 1 shows the flipper's second child; each !! throws if
        // the view or an id is absent, so the layout from onCreateView must contain all of them.
        view!!.findViewById<ViewFlipper>(R.id.viewflipper)!!.displayedChild=1
        view!!.findViewById<TextView>(R.id.order_title)!!.text="新疆风场No.234风机维修"
        view!!.findViewById<TextView>(R.id.order_info)!!
                .text="编号：#23234234234 \r\n类别：轴承检查\r\n状态：正在进行"


        // Encoding runs on Schedulers.io() to keep bitmap work off the main thread, and observeOn
        // moves delivery back to the main thread because views may only be changed there.
        Observable.create(ObservableOnSubscribe<Bitmap>{
            val encodeBuilder = QRCodeEncode.Builder()
            encodeBuilder.setBackgroundColor(0xffffff)
                    .setOutputBitmapHeight(800)
                    .setOutputBitmapWidth(800)
                    .setOutputBitmapPadding(1)
            val bitmap: Bitmap = encodeBuilder.build().encode("http://www.baidu.com")
            it.onNext(bitmap)
            it.onComplete()
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{
                    // The ?. calls skip the update when the fragment's view has been destroyed
                    // before the bitmap arrives.
                    view?.findViewById<ImageView>(R.id.qrcode)?.setImageBitmap(it)
                }
    }

    /**
     * Nothing runs until subscription, and each subscriber triggers a fresh encode of msg; with no
     * schedulers set, encoding runs on whichever thread subscribes.
     */
    fun getQRCodeObservable(msg:String):Observable<Bitmap> = Observable.create {
        val encodeBuilder = QRCodeEncode.Builder()
        encodeBuilder.setBackgroundColor(0xffffff)
                .setOutputBitmapHeight(800)
                .setOutputBitmapWidth(800)
                .setOutputBitmapPadding(1)
        val bitmap: Bitmap = encodeBuilder.build().encode(msg)
        it.onNext(bitmap)
        it.onComplete()
    }
}
