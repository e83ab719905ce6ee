// Stand-in for Kable's WriteType (com.juul.kable): GATT write request or write command.
package com.norlenex.kable

public enum class WriteType {
    WithResponse,
    WithoutResponse,
}
