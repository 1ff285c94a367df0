/*
 * Declares a single file-private float constant, DMM_CM_CONSTANT, equal to 100.
 */
@file:JvmName("UnitsKt")

package com.oblario.bedcontrol.util

private const val DMM_CM_CONSTANT = 100f
