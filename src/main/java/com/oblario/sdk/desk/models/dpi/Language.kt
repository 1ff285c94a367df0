/*
 * Declares an empty Language class with no fields or behaviour.
 */
package com.oblario.sdk.desk.models.dpi

class Language
