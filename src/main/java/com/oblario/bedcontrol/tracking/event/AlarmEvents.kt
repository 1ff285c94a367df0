/*
 * Defines the four alarm-notice analytics events. Each one is a TrackingEvent with no parameters,
 * and its only content is its fixed name. Because the class is sealed, code that handles these
 * events can match the subtypes exhaustively.
 */
package com.oblario.bedcontrol.tracking.event

import com.oblario.bedcontrol.tracking.TrackingEvent

sealed class AlarmEvents(
    override val name: String
) : TrackingEvent {

    class IssuesPopUpCancel : AlarmEvents(ISSUES_POPUP_CANCEL_EVENT)

    class NoticeTermsCancel : AlarmEvents(ISSUES_NOTICE_TERMS_CANCEL_EVENT)

    class IssuesPopUpContinue : AlarmEvents(ISSUES_POPUP_CONTINUE_EVENT)

    class NoticeTermsAccept : AlarmEvents(ISSUES_NOTICE_TERMS_ACCEPT_EVENT)

    /**
     * These strings are sent as the Firebase event names, so changing one logs under a different
     * event name.
     */
    companion object {
        private const val ISSUES_POPUP_CANCEL_EVENT = "alarm_notice_cancel"
        private const val ISSUES_NOTICE_TERMS_CANCEL_EVENT = "alarm_notice_terms_cancel"
        private const val ISSUES_POPUP_CONTINUE_EVENT = "alarm_notice_continue"
        private const val ISSUES_NOTICE_TERMS_ACCEPT_EVENT = "alarm_notice_terms_accept"
    }
}
