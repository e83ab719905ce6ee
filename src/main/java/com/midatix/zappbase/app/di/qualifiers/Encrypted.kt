/*
 * Koin qualifier whose name is the fixed string "Encrypted".
 */
package com.midatix.zappbase.app.di.qualifiers

import org.koin.core.qualifier.Qualifier

class Encrypted():Qualifier{
    override val value: String = "Encrypted"
}
