// Stand-in for RxAndroidBle 3's NotificationSetupMode (not served).
package com.polidea.rxandroidble3

enum class NotificationSetupMode { DEFAULT }
