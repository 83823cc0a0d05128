/*
 * Declares what one weekly report page exposes for display: title texts, comment texts and emoji,
 * colour resources, and a block flag.
 */
package com.calrevex.mealligram.ui.mypage.weekly_report

interface WeeklyReportViewModelInterface {
    val pageString: String?
    val title: String
    val subtitle: String
    val highlightTitle: String
    val isBlock: Boolean
    val commentBgColorRes: Int
    val commentHighlightColorRes: Int?
    val commentTitle: String?
    val commentEmoji: String
    val commentHighlightTitle: String?
    val commentHighlightMessage: String?
    val commentMessage: String?
}
