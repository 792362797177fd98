package com.android.network.user.model

import java.io.Serializable

/**
 * One sent feedback: its text and when it was sent, in seconds.
 */
class CMFeedbackRecordModel(val content_other: String, val created_at_stamp: Long) : Serializable
