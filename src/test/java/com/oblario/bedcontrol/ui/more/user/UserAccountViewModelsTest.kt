/*
 * Drives the user account view models against CloudTestServer, with Ann's account created in
 * @Before for every test. Each test builds one view model and triggers its action. It then waits
 * on uiState with awaitValue for the expected end state. Most checks then read what the cloud
 * server stores, not what the view model holds.
 */
package com.oblario.bedcontrol.ui.more.user

import com.oblario.bedcontrol.api.ApiProvider
import com.oblario.bedcontrol.api.CloudTestServer
import com.oblario.bedcontrol.api.awaitValue
import com.oblario.bedcontrol.ui.more.user.changename.ChangeUserNameViewModel
import com.oblario.bedcontrol.ui.more.user.changepassword.ChangeUserPasswordViewModel
import com.oblario.bedcontrol.ui.more.user.deleteuser.DeleteUserViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserAccountViewModelsTest {
    @get:Rule val cloud = CloudTestServer()

    @Before
    fun signUp() = runBlocking {
        ApiProvider.authManager.createUser("Ann", "ann@example.com", "Secret-123")
    }

    @Test
    fun showsTheSignedInUser() {
        // Waits until uiState leaves Loading; the cast fails the test if that state is anything
        // other than Success.
        val state = awaitValue(UserViewModel().uiState) { it != UserViewModel.UiState.Loading }

        assertEquals("ann@example.com", (state as UserViewModel.UiState.Success).user.email)
    }

    @Test
    fun changesTheName() {
        val model = ChangeUserNameViewModel("Ann")
        model.changeName("Anna")

        // Done is awaited before the server is read, so the assertion sees the name only after the
        // request has finished.
        awaitValue(model.uiState) { it == ChangeUserNameViewModel.UiState.Done }
        assertEquals("Anna", cloud.server.user("ann@example.com")!!.name)
    }

    @Test
    fun changesThePasswordSoTheNewOneLogsIn() {
        val model = ChangeUserPasswordViewModel()
        model.changePassword("Other-456")

        awaitValue(model.uiState) { it == ChangeUserPasswordViewModel.UiState.Success }
        // No assertion follows: the test passes only if logIn with the new password returns
        // without throwing.
        runBlocking { ApiProvider.authManager.logIn("ann@example.com", "Other-456") }
    }

    @Test
    fun aRejectedPasswordShowsAnError() {
        val model = ChangeUserPasswordViewModel()
        model.changePassword("short")

        // The rejected password "short" ends in Error, and the server still holding Secret-123
        // shows the password was not changed.
        awaitValue(model.uiState) { it == ChangeUserPasswordViewModel.UiState.Error }
        assertEquals("Secret-123", cloud.server.user("ann@example.com")!!.password)
    }

    @Test
    fun deletesTheAccount() {
        val model = DeleteUserViewModel()
        model.deleteUser()

        awaitValue(model.uiState) { it == DeleteUserViewModel.UiState.Success }
        assertNull(cloud.server.user("ann@example.com"))
    }
}
