package com.syvolio.android.rointeconnect.app.util

/** The app's name for zappbase's LiveData that hands each value to observers once. */
typealias SingleLiveEvent<T> = com.midatix.zappbase.app.ext.rx.SingleLiveEvent<T>
