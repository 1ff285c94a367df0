/*
 * Supplies the stored access token and a way to obtain a new one.
 */
package com.oblario.bedcontrol.api

interface AccessTokenProvider {
    fun getAccessToken(): String?
    fun refreshAccessToken(): String?
}
