/*
 * Pairs a content Uri with the date it is associated with.
 */
package com.calrevex.mealligram.data.model

import android.net.Uri
import java.util.Date

class LocalPhoto(val uri: Uri, val date: Date)
