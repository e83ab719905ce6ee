/*
 * Koin qualifier whose name is the fixed string "Unencrypted".
 */
package com.midatix.zappbase.app.di.qualifiers

import org.koin.core.qualifier.Qualifier

class Unencrypted():Qualifier{
    override val value: String = "Unencrypted"
}
