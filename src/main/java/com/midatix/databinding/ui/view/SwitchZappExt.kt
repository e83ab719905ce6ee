/*
 * Two-way data binding for the switchChecked attribute on SwitchZapp: the first adapter pushes
 * bound values into the switch, the inverse adapter reads its state back, and the listener adapter
 * signals data binding on each state change so it calls that getter.
 */
package com.midatix.databinding.ui.view

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

@BindingAdapter("switchChecked")
fun switchChecked(view: SwitchZapp, newValue: Boolean) {
    // Writing only when the value differs keeps an unchanged value from being set again, which
    // could otherwise restart the binding cycle.
    if (view.isChecked != newValue ) {
        view.setCheckedWithoutEvent(newValue)
    }
}

@InverseBindingAdapter(attribute = "switchChecked")
fun getSwitchState(view: SwitchZapp): Boolean {
    return view.isChecked
}

@BindingAdapter("app:switchCheckedAttrChanged")
fun setListeners(view: SwitchZapp, attrChange: InverseBindingListener) {
    view.addChangeStateSwitch(object : SwitchZapp.ChangeStateSwitch {
        override fun stateChanged(state: Boolean, stateView: View) {
            attrChange.onChange()
        }
    }, 0)
}
