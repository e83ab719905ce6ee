package com.syvolio.android.rointeconnect.app.di

/**
 * Marker interface for components that need dependency injection.
 */
interface Injectable
