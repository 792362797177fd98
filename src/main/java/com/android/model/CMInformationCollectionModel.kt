package com.android.model

import java.io.Serializable

/**
 * One group of collected information: its entries, or the text shown when it has none.
 */
class CMInformationCollectionModel(
    val title: String,
    var detailList: ArrayList<CMInformationCollectionDetailModel>,
    val noDataStr: String?,
    val checkLogin: Boolean
) : Serializable
