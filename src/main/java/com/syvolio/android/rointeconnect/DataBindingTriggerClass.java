/*
 * An empty public class with no fields, methods or constructors beyond the default one.
 */
package com.syvolio.android.rointeconnect;

public class DataBindingTriggerClass {}
