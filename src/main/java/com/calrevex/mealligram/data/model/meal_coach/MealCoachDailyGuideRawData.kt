package com.calrevex.mealligram.data.model.meal_coach

/**
 * 밀리 코치
 * 점수 분석: the records behind each feedback of a daily guide category
 */
data class MealCoachDailyGuideRawData(
    val feedbackDetails: List<FeedbackDetail>,
) {
    /**
     * feedbackType and grade are names of MealCoachDailyGuide.FeedbackType and Grade.
     */
    data class FeedbackDetail(
        val feedbackType: String,
        val grade: String,
        val score: Double,
        val totalScore: Int,
        val notice: String,
        val buttonTitle: String,
        val items: List<Item>,
    )

    data class Item(
        val title: String?,
        val subTitle: String?,
        val dataList: List<ContentData>,
    )

    data class ContentData(
        val title: String,
        val content: String,
    )
}
