// Helpers shared by the Firebase stand-ins: completed play-services Tasks.
package com.google.firebase

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

internal fun <T> succeededTask(result: T): Task<T> =
    TaskCompletionSource<T>().apply { setResult(result) }.task

internal fun <T> failedTask(error: Exception): Task<T> =
    TaskCompletionSource<T>().apply { setException(error) }.task

internal fun completedVoidTask(): Task<Void> = TaskCompletionSource<Void>().apply { setResult(null) }.task
