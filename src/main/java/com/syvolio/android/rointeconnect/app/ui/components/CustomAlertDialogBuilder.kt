package com.syvolio.android.rointeconnect.app.ui.components

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.syvolio.android.rointeconnect.R

/**
 * Alert dialog builder with the app's dialog theme.
 */
class CustomAlertDialogBuilder(context: Context) : AlertDialog.Builder(context, R.style.AlertDialogTheme)
