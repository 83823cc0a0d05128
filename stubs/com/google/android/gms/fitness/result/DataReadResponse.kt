// Stand-in for Google Fit's DataReadResponse (com.google.android.gms:play-services-fitness isn't
// served).
package com.google.android.gms.fitness.result

import com.google.android.gms.fitness.data.Bucket

class DataReadResponse(val buckets: List<Bucket>)
