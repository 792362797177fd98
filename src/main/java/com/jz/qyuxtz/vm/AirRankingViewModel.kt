/*
 * Loads an air-quality ranking for an area ID and exposes it through LiveData. loadAirRank fetches
 * the raw response on the IO dispatcher and parses it with WeatherParser on the Default
 * dispatcher. It then sets the result on the main thread, or reports any failure through
 * errorMessage instead. The last requested ID is kept as the default for later calls.
 */
package com.jz.qyuxtz.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jz.qyuxtz.data.AirRankData
import com.jz.qyuxtz.data.CityInfo
import com.jz.weather.parser.WeatherParser
import com.jz.qyuxtz.weather.api.WeatherApiService
import com.jz.qyuxtz.weather.api.WeatherServiceHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AirRankingViewModel : ViewModel() {

    private val api: WeatherApiService = WeatherServiceHolder.instance.weatherApiService

    private val parser = WeatherParser()

    private val mutableAirRank = MutableLiveData<AirRankData>()
    val airRank: LiveData<AirRankData> = mutableAirRank

    private val cityMap = MutableLiveData<Map<String, List<CityInfo>>>()
    private val loading = MutableLiveData<Boolean>()
    private val mutableErrorMessage = MutableLiveData<String?>()
    val errorMessage: LiveData<String?> = mutableErrorMessage

    private var areaId: String = "101020100"

    @JvmOverloads
    fun loadAirRank(areaId: String = this.areaId) {
        this.areaId = areaId
        // Values are set directly, so this must be called on the main thread. The old error is
        // cleared first so observers don't keep showing a stale message during the new load.
        loading.value = true
        mutableErrorMessage.value = null
        viewModelScope.launch {
            try {
                val body = withContext(Dispatchers.IO) {
                    api.fetchAirQuality(areaId)
                }
                val data = withContext(Dispatchers.Default) {
                    parser.parseAirRank(body)
                }
                // This runs back on viewModelScope's main dispatcher, so setting value directly is
                // allowed here.
                mutableAirRank.value = data
            } catch (e: Exception) {
                e.printStackTrace()
                // Falls back to a fixed text when the exception has no message, so a failure
                // always yields a non-null error.
                mutableErrorMessage.value = e.message ?: "加载失败"
            } finally {
                // Runs after both success and failure, so the loading flag never stays true.
                loading.value = false
            }
        }
    }
}
