/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.oblario.bedcontrol;

public class DataBindingTriggerClass { }
