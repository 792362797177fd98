/*
 * One titled entry of an information group. It is Serializable so it can travel in a Bundle.
 */
package com.android.model

import java.io.Serializable

class CMInformationCollectionDetailModel(val title: String, val content: String) : Serializable
