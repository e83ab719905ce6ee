// Stand-in for Kable's Advertisement / PlatformAdvertisement (com.juul.kable): what a scan reports about one device.
package com.norlenex.kable

public interface Advertisement {
    /** Local name the device advertises, null when it advertises none. */
    public val name: String?
    /** Address of the device (the MAC on Android). */
    public val identifier: String
    public val txPower: Int?
    public val rssi: Int
}

public interface PlatformAdvertisement : Advertisement
