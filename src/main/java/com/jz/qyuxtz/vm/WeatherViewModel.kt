/*
 * Fetches weather for an area on the IO dispatcher, parses it on the Default dispatcher, and
 * publishes the data or an error message through LiveData. loadWeather records the area, clears
 * the old error and raises the loading flag before launching, and the finally block lowers the
 * flag whatever the outcome.
 */
package com.jz.qyuxtz.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jz.qyuxtz.data.WeatherData
import com.jz.weather.parser.WeatherParser
import com.jz.qyuxtz.weather.api.WeatherServiceHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WeatherViewModel : ViewModel() {

    private val weatherApi = WeatherServiceHolder.instance.weatherApiService
    private val weatherParser = WeatherParser()

    private val mutableWeather = MutableLiveData<WeatherData>()
    val weather: LiveData<WeatherData> = mutableWeather

    private val loading = MutableLiveData<Boolean>()

    private val mutableError = MutableLiveData<String?>()
    val error: LiveData<String?> = mutableError

    /**
     * Default area used if loadWeather is first called with no argument.
     */
    private var areaId: String = "101010100"

    // Without an argument the last requested area is loaded again
    @JvmOverloads
    fun loadWeather(areaId: String = this.areaId) {
        // Stored before the request, so a later no-argument call retries this area even if this
        // one fails.
        this.areaId = areaId
        loading.value = true
        mutableError.value = null
        viewModelScope.launch {
            try {
                val weatherBody = withContext(Dispatchers.IO) {
                    weatherApi.fetchWeather(areaId)
                }
                val data = withContext(Dispatchers.Default) {
                    weatherParser.parseWeather(weatherBody)
                }
                // The withContext blocks resume on viewModelScope's main dispatcher, so setting
                // value directly is valid here.
                mutableWeather.value = data
            } catch (e: Exception) {
                e.printStackTrace()
                // A fixed fallback text is shown when the exception carries no message.
                mutableError.value = e.message ?: "加载失败，请检查网络"
            } finally {
                loading.value = false
            }
        }
    }
}
