/*
 * Posts feedback text to an HTTP feedback endpoint and fetches the list of sent records,
 * publishing each outcome through LiveData. loadRecordList and submitFeedback each launch a
 * coroutine in viewModelScope that calls send. send runs the blocking OkHttp call on the IO
 * dispatcher, and control returns to the coroutine's main context before any LiveData value is
 * set. An IOException from send, raised by the network or by a non-success status, becomes a
 * CMApiException on errorData.
 */
package com.shc.xinliuji.network.xlj.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.network.user.model.CMFeedbackRecordModel
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

class CMFeedbackRecordListModel(val list: ArrayList<CMFeedbackRecordModel>)

class CMApiException(val msg: String?)

/**
 * Sends feedback to the feedback server and lists what was sent. The feedback.base.url setting
 * points it at another server, such as the stand-in in stubs/.
 */
class CMFeedbackViewModel : ViewModel() {
    /**
     * Read once when the ViewModel is built, so feedback.base.url must be set before the ViewModel
     * is created for it to take effect.
     */
    private val baseUrl = System.getProperty("feedback.base.url", "https://feedback.weather-travel.example")
    private val client = OkHttpClient()

    val recordListData = MutableLiveData<CMFeedbackRecordListModel>()
    val submitData = MutableLiveData<Boolean>()
    val errorData = MutableLiveData<CMApiException>()

    fun loadRecordList() {
        viewModelScope.launch {
            try {
                val body = send(Request.Builder().url("$baseUrl/feedback").build())
                recordListData.value = Gson().fromJson(body, CMFeedbackRecordListModel::class.java)
            } catch (e: IOException) {
                errorData.value = CMApiException(e.message)
            }
        }
    }

    fun submitFeedback(content: String) {
        viewModelScope.launch {
            try {
                send(Request.Builder().url("$baseUrl/feedback")
                    .post(content.toRequestBody("text/plain; charset=utf-8".toMediaType())).build())
                submitData.value = true
            } catch (e: IOException) {
                errorData.value = CMApiException(e.message)
            }
        }
    }

    // A refused request fails with the server's message.
    private suspend fun send(request: Request): String = withContext(Dispatchers.IO) {
        client.newCall(request).execute().use { response ->
            val body = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                // The message is the msg string of a JSON object body; a body that is empty, is
                // not an object or has no msg falls back to a text such as HTTP 500.
                throw IOException(runCatching { JsonParser.parseString(body).asJsonObject["msg"].asString }
                    .getOrDefault("HTTP ${response.code}"))
            }
            body
        }
    }
}
