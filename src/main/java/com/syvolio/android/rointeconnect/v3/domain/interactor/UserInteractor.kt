/*
 * Declares the UserInteractor class, which has no members or behaviour.
 */
package com.syvolio.android.rointeconnect.v3.domain.interactor

class UserInteractor
