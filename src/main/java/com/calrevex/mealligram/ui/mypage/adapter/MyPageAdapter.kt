/*
 * Renders the My Page screen as a RecyclerView list whose rows are MyPageType values held in a
 * LiveData list. getItemViewType maps each value to one of twelve integer view types,
 * onCreateViewHolder inflates the matching binding and attaches click handlers for some rows once,
 * and onBindViewHolder fills in the views for the item at a position. Handlers set at creation
 * look up the item at the holder's current adapter position when tapped, so they follow whatever
 * item a recycled holder now shows. Taps go to MyPageViewModel or MainViewModel, or start an
 * activity or the store page directly. getItemCount, getItemViewType and onBindViewHolder read
 * items.value at call time, so they must all see the same list.
 */
package com.calrevex.mealligram.ui.mypage.adapter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Level
import com.calrevex.mealligram.data.model.User
import com.calrevex.mealligram.databinding.ItemBannerImageBinding
import com.calrevex.mealligram.databinding.ItemBasicLabelBinding
import com.calrevex.mealligram.databinding.ItemBasicMenuBinding
import com.calrevex.mealligram.databinding.ItemInduceBannerBinding
import com.calrevex.mealligram.databinding.ItemLoggedInKoreaMyPageBinding
import com.calrevex.mealligram.databinding.ItemLoggedInMyPageBinding
import com.calrevex.mealligram.databinding.ItemMyPageMenuBinding
import com.calrevex.mealligram.databinding.ItemNotLoggedInKoreaMyPageBinding
import com.calrevex.mealligram.databinding.ItemNotLoggedInMyPageBinding
import com.calrevex.mealligram.databinding.ItemSeparator12Binding
import com.calrevex.mealligram.databinding.ItemSeparatorBinding
import com.calrevex.mealligram.databinding.ItemWeeklyReportMyPageBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.getColorCompat
import com.calrevex.mealligram.ui.MainViewModel
import com.calrevex.mealligram.ui.common.BasicMenuViewHolder
import com.calrevex.mealligram.ui.common.InduceBannerViewHolder
import com.calrevex.mealligram.ui.common.LabelViewHolder
import com.calrevex.mealligram.ui.meal_coach.MealCoachReportHistoryActivity
import com.calrevex.mealligram.ui.mypage.MyPageViewModel
import com.calrevex.mealligram.ui.mypage.user_property.UserPropertyActivity
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.orhanobut.logger.Logger
import java.time.LocalDate
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Nothing in this class observes items; every method reads its current value. When items is
 * reassigned or its value changes, the adapter has to be notified so that counts and positions
 * stay in step.
 */
class MyPageAdapter(
    var items: LiveData<List<MyPageType>>,
    private val myPageViewModel: MyPageViewModel,
    private val mainViewModel: MainViewModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent {

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder. Each row kind
     * must use the same constant in both places, because an id that onCreateViewHolder does not
     * handle throws IllegalArgumentException.
     */
    companion object {
        private const val TYPE_BASIC = 0
        private const val TYPE_SEPARATOR = 1
        private const val TYPE_NOT_LOGGED_IN = 2
        private const val TYPE_LOGGED_IN = 3
        private const val TYPE_LOGGED_IN_KOREA = 4
        private const val TYPE_NOT_LOGGED_IN_KOREA = 5
        private const val TYPE_WEEKLY_REPORT = 6
        private const val TYPE_MENU = 7
        private const val TYPE_LABEL = 8
        private const val TYPE_SEPARATOR_12 = 9
        private const val TYPE_INDUCE_BANNER = 10
        private const val TYPE_REPORT_IMAGE_BANNER = 11
    }

    /**
     * Koin resolves this lazily through KoinComponent on first use. In this class only the induce
     * banner's close button uses it.
     */
    val logAnalyticsService: LogAnalyticsService by inject()

    /**
     * Picks a branch by testing the item, with == for singleton values and is for types that carry
     * data. Each branch writes to the holder only after checking its class, so a holder of the
     * wrong kind is left untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position comes from RecyclerView and must index the same list that getItemCount
        // reported.
        val item = items.value!![position]
        when {
            // Every row drawn with the basic menu layout. The title and icon come from the item's
            // resource ids, with 0 used when either is null. The right-hand text shows only when
            // rightText returns non-null, and the arrow follows hasArrow.
            item == MyPageType.Version || item == MyPageType.Feedback || item == MyPageType.Event || item == MyPageType.Coupon || item == MyPageType.SetAccount || item == MyPageType.Partnership || item == MyPageType.PrivacyPolicy || item == MyPageType.MealCoachHistory || item == MyPageType.SendReview || item is MyPageType.UserProperty
                    || item is MyPageType.AuthHealthData || item is MyPageType.PurchasePremium || item is MyPageType.Notice || item is MyPageType.RemoveBanner || item is MyPageType.Reminder || item is MyPageType.WeekFirstDay -> {
                if (holder is BasicMenuViewHolder) {
                    holder.binding.textName.text = myPageViewModel.resourceProvider.string(item.titleRes() ?: 0)
                    holder.binding.imgIcon.setImageResource(item.iconRes() ?: 0)
                    holder.binding.rightText.text = item.rightText(holder.itemView.context)
                    holder.binding.rightText.isVisible = item.rightText(holder.itemView.context) != null
                    holder.binding.imgArrow.isVisible = item.hasArrow()
                }
            }
            // Fixed banner text. The close button and row taps for this banner are wired in
            // onCreateViewHolder.
            item == MyPageType.InduceUserProperty -> {
                if (holder is InduceBannerViewHolder) {
                    holder.binding.title.setText(R.string.induceUserPropertyTitle)
                    holder.binding.subtitle.setText(R.string.induceUserPropertyMessage)
                }
            }
            // Menu row with four fixed tiles. The reminder and goal tiles fall back to generic
            // strings when the item has no text; for example, a null goalText shows the empty-goal
            // prompt.
            item is MyPageType.Menu -> {
                if (holder is MenuViewHolder) {
                    holder.binding.reminderItem.textView.text =
                        item.reminderText ?: holder.itemView.context.getString(R.string.reminder)
                    holder.binding.reminderItem.image.setImageResource(R.drawable.icon_alarm_color_24)

                    holder.binding.goalItem.textView.text =
                        item.goalText ?: holder.itemView.context.getString(R.string.emptyInduceGoal)
                    holder.binding.goalItem.image.setImageResource(R.drawable.icon_goal_color_24)

                    holder.binding.weeklyReport.textView.setText(R.string.mypageMenuWeeklyReport)
                    holder.binding.weeklyReport.image.setImageResource(R.drawable.icon_weekly_report_color_24)

                    holder.binding.collection.textView.setText(R.string.collection)
                    holder.binding.collection.image.setImageResource(R.drawable.icon_collect_color_24)
                }
            }
            // The label is the strings named "join" and "login", looked up by name and joined with
            // " / ". This holder gets no listener at creation, so the button's listener is set
            // here on every bind.
            item == MyPageType.NotLoggedIn -> {
                if (holder is NotLoggedInViewHolder) {
                    val text = myPageViewModel.resourceProvider.stringByName("join") + " / " + myPageViewModel.resourceProvider.stringByName("login")
                    holder.binding.button.text = text
                    holder.binding.button.setOnClickListener {
                        mainViewModel.showJoinLoginActivity()
                    }
                }
            }
            // No holder class check here: only the whole row's click is set, on every bind, and it
            // opens join/login.
            item == MyPageType.NotLoggedInKorea -> {
                holder.itemView.setOnClickListener {
                    mainViewModel.showJoinLoginActivity()
                }
            }
            // Shows email and nickname. Tapping the row opens account settings, the same target as
            // the SetAccount menu row.
            item is MyPageType.LoggedIn -> {
                if (holder is LoggedInViewHolder) {
                    holder.binding.email.text = item.email
                    holder.binding.nickname.text = item.nickname
                    holder.itemView.setOnClickListener {
                        mainViewModel.showSetAccountActivity()
                    }
                }
            }
            // Profile header. The coach caption shows only for coach users, the pro badge follows
            // isPro, and the status message is hidden when null or empty.
            item is MyPageType.LoggedInKorea -> {
                if (holder is LoggedInKoreaViewHolder) {
                    holder.binding.run {
                        coachText.isVisible = item.user.userType == User.UserType.coach
                        nickname.text = item.user.nickname
                        proBadge.isVisible = item.isPro
                        statusMessage.isVisible = !item.user.statusMessage.isNullOrEmpty()
                        statusMessage.text = item.user.statusMessage

                        // A null level counts as 0, and a value that Level.valueOf does not
                        // recognise falls back to Level.Zero, so level below is never null.
                        val levelValue = item.user.level ?: 0
                        val level = Level.valueOf(levelValue) ?: Level.Zero
                        val levelText = "${holder.itemView.context.getString(R.string.level)}${level.rawValue()}"
                        val score = "${item.user.score}"
                        val combo = "${item.user.combo}${holder.itemView.context.getString(R.string.days)}"
                        this.levelText.text = levelText
                        this.score.text = score
                        this.combo.text = combo
                        // Maps the level onto an 8 to 100 bar. A raw value of 0 gives 8; 3 gives
                        // 3*92/6 = 46, plus 8 = 54; 6 gives 100. The bar tint follows the level's
                        // highlight color.
                        progressLevel.progress = (level.rawValue().toDouble() * 92 / 6).toInt() + 8
                        progressLevel.progressTintList =
                            ColorStateList.valueOf(getColorCompat(holder.itemView.context, level.highlightColor()))

                        Logger.d(item.user.profileImageUrl)
                        // Glide shows the level's full image when the profile load fails, and
                        // loads the picture cropped to a circle with a crossfade.
                        Glide.with(holder.itemView.context).load(item.user.profileImageUrl ?: "")
                            .error(level.fullImageRes()).transition(DrawableTransitionOptions.withCrossFade()).circleCrop().into(profileIconView)
                    }
                }
            }
            // Separators carry nothing to bind.
            item == MyPageType.Separator || item == MyPageType.Separator12 -> {
            }
            // count decides both the icon and whether the row reacts. With count 0 the empty icon
            // shows, the show button is hidden and taps are ignored. With count 2 the report icon
            // shows and a tap opens the report for startDate.
            item is MyPageType.WeeklyReport -> {
                if (holder is WeeklyReportViewHolder) {
                    holder.binding.contentTitle.text = item.title
                    holder.binding.contentMessage.text = item.period
                    val showReport = item.count > 0
                    holder.binding.icon.setImageResource(if (showReport) R.drawable.icon_weekly_report_40 else R.drawable.icon_weeklye_report_empty_40)
                    holder.binding.showBtn.isVisible = showReport
                    // A resource id of 0 means no drawable in that slot, so a recycled row that
                    // was new loses its badge when the item is not new.
                    holder.binding.contentTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (item.isNew) R.drawable.icon_new_badge_16 else 0, 0)

                    // Reset on each bind so the listener captures this item's showReport and
                    // startDate.
                    holder.itemView.setOnClickListener {
                        if (showReport) {
                            mainViewModel.showWeeklyReportActivity(item.startDate)
                        }
                    }
                }
            }

            // Loads a bundled drawable, fits it into the view, then rounds its corners by 4dp. The
            // 16dp padding around the image is applied in onCreateViewHolder.
            item is MyPageType.Report2022Banner -> {
                if (holder is ImageBannerViewHolder) {
                    Glide.with(holder.binding.image.context)
                        .load(R.drawable.image_banner_and_2022_report)
                        .transform(
                            FitCenter(),
                            RoundedCorners(dpToPx(holder.binding.image.context, 4))
                        )
                        .into(holder.binding.image)
                }
            }

            item is MyPageType.Label -> {
                if (holder is LabelViewHolder) {
                    holder.binding.label.text = item.text
                }
            }
        }
    }

    /**
     * Counts the same LiveData value that getItemViewType and onBindViewHolder index.
     */
    override fun getItemCount(): Int {
        return items.value?.size!!
    }

    /**
     * Inflates the layout for a view type and attaches click listeners that do not depend on data
     * captured at bind time. Listeners that need the item read it at tap time through
     * bindingAdapterPosition. getOrNull returns null for NO_POSITION (-1) or an index past the
     * end, so such taps fall to else or are skipped.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_BASIC -> {
                val binding = ItemBasicMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val holder = BasicMenuViewHolder(binding)
                binding.root.setOnClickListener {
                    // Dispatches on the row's current item. Version, and any item without its own
                    // case, falls to else and does nothing on tap.
                    when (items.value?.getOrNull(holder.bindingAdapterPosition)) {
                        MyPageType.Feedback -> {
                            myPageViewModel.sendFeedback()
                        }
                        is MyPageType.AuthHealthData -> {
                            mainViewModel.showHealthSync()
                        }
                        MyPageType.PurchasePremium -> {
                            myPageViewModel.goPurchase()
                        }
                        MyPageType.Coupon -> {
                            myPageViewModel.registerCoupon()
                        }
                        is MyPageType.Notice -> {
                            myPageViewModel.showNotice()
                        }
                        is MyPageType.RemoveBanner -> {
                            mainViewModel.showRemoveBanner()
                        }
                        is MyPageType.Event -> {
                            mainViewModel.showBannerList()
                        }
                        is MyPageType.Reminder -> {
                            mainViewModel.showReminderActivity()
                        }
                        is MyPageType.UserProperty -> {
                            // Starts the activity directly from parent's context with the Setting
                            // origin, not through a view model.
                            UserPropertyActivity.startActivity(parent.context, UserPropertyActivity.Origin.Setting)
                        }
                        is MyPageType.SetAccount -> {
                            mainViewModel.showSetAccountActivity()
                        }
                        is MyPageType.Partnership -> {
                            myPageViewModel.showPartnership()
                        }
                        is MyPageType.PrivacyPolicy -> {
                            myPageViewModel.showPrivacyPolicy()
                        }
                        is MyPageType.WeekFirstDay -> {
                            mainViewModel.showWeekFirstDaySheet()
                        }
                        MyPageType.MealCoachHistory -> {
                            parent.context.startActivity(MealCoachReportHistoryActivity.getIntent(parent.context))
                        }
                        // Opens the store listing through the market: scheme first. If no app
                        // handles it, startActivity throws ActivityNotFoundException and the https
                        // page of the same listing opens instead. FLAG_ACTIVITY_NEW_TASK lets
                        // either launch work from parent's context even when that context is not
                        // an Activity.
                        MyPageType.SendReview -> {
                            try {
                                parent.context.startActivity(
                                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.calrevex.mealligram")).addFlags(
                                        Intent.FLAG_ACTIVITY_NEW_TASK
                                    )
                                )
                            } catch (e: ActivityNotFoundException) {
                                parent.context.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=com.calrevex.mealligram")
                                    ).addFlags(
                                        Intent.FLAG_ACTIVITY_NEW_TASK
                                    )
                                )
                            }
                        }
                        else -> {
                        }
                    }
                }
                holder
            }
            TYPE_SEPARATOR -> SeparatorViewHolder(
                ItemSeparatorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
            TYPE_NOT_LOGGED_IN -> NotLoggedInViewHolder(
                ItemNotLoggedInMyPageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
            TYPE_LOGGED_IN -> LoggedInViewHolder(
                ItemLoggedInMyPageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
            TYPE_LOGGED_IN_KOREA -> {
                val binding = ItemLoggedInKoreaMyPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val holder = LoggedInKoreaViewHolder(binding)
                // Reads the user at tap time so a recycled holder opens the profile of the row it
                // now shows. A position without a LoggedInKorea item does nothing.
                holder.itemView.setOnClickListener {
                    ((items.value?.getOrNull(holder.bindingAdapterPosition)) as? MyPageType.LoggedInKorea)?.user?.run {
                        mainViewModel.showMyProfileActivity(this)
                    }
                }
                holder
            }
            TYPE_NOT_LOGGED_IN_KOREA -> {
                NotLoggedInKoreaViewHolder(
                    ItemNotLoggedInKoreaMyPageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            TYPE_WEEKLY_REPORT -> {
                WeeklyReportViewHolder(
                    ItemWeeklyReportMyPageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            TYPE_MENU -> {
                val binding = ItemMyPageMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                val holder = MenuViewHolder(binding)

                // The goal, reminder and collection tiles open their screens without reading the
                // item, so their listeners need no position lookup.
                binding.goalItem.root.setOnClickListener {
                    mainViewModel.showGoalActivity()
                }
                binding.reminderItem.root.setOnClickListener {
                    mainViewModel.showReminderActivity()
                }
                binding.weeklyReport.root.setOnClickListener {
                    // Returns early when the position no longer maps to an item. If the item is
                    // not a Menu, hasReport defaults to true and the start date to today, so the
                    // report still opens. Only a Menu with hasReport false shows the no-report
                    // toast and stops.
                    val item = (items.value?.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener) as? MyPageType.Menu
                    val hasReport = item?.hasReport ?: true
                    if (!hasReport) {
                        Toast.makeText(binding.weeklyReport.root.context, R.string.noWeeklyReportToast, Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }

                    val startDate = item?.reportStartDate ?: LocalDate.now()
                    mainViewModel.showWeeklyReportActivity(startDate)
                }
                binding.collection.root.setOnClickListener {
                    mainViewModel.showCollection()
                }
                holder
            }
            TYPE_LABEL -> {
                LabelViewHolder(
                    ItemBasicLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            TYPE_SEPARATOR_12 -> SeparatorLineViewHolder(
                ItemSeparator12Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
            // Both taps dismiss the banner first. The close button also logs a SKIP_USER_PROPERTY
            // action with origin "Induce". A tap on the row opens UserPropertyActivity with the
            // Induce origin.
            TYPE_INDUCE_BANNER -> {
                val holder = InduceBannerViewHolder(
                    ItemInduceBannerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
                holder.binding.btnClose.setOnClickListener {
                    myPageViewModel.closeInduceUserPropertyBanner()
                    logAnalyticsService.log(ActionLog(ActionLog.ActionType.SKIP_USER_PROPERTY, mapOf(LogParameter.ORIGIN to "Induce")))
                }
                holder.itemView.setOnClickListener {
                    myPageViewModel.closeInduceUserPropertyBanner()
                    UserPropertyActivity.startActivity(parent.context, UserPropertyActivity.Origin.Induce)
                }
                holder
            }
            TYPE_REPORT_IMAGE_BANNER -> {
                val binding = ItemBannerImageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                val holder = ImageBannerViewHolder(binding)
                // 16dp of padding on the left, top and right and none at the bottom.
                // onBindViewHolder only loads the image into this padded view.
                val margin = dpToPx(binding.image.context, 16)
                binding.image.setPadding(margin, margin, margin, 0)
                holder.itemView.setOnClickListener {
                    mainViewModel.showReport2022()
                }

                holder
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * No else branch. As a when expression over MyPageType, this compiles only while every subtype
     * is covered, so a new row kind must get a view type here and then a case in
     * onCreateViewHolder, or that method throws. Basic menu items are spread over two arms that
     * both return TYPE_BASIC.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items.value!![position]) {
            is MyPageType.Feedback, MyPageType.Version, MyPageType.PurchasePremium, MyPageType.Notice, MyPageType.Event, MyPageType.Reminder,
            is MyPageType.UserProperty, MyPageType.SetAccount, MyPageType.Partnership, MyPageType.PrivacyPolicy, MyPageType.Coupon,
            MyPageType.MealCoachHistory, MyPageType.SendReview -> TYPE_BASIC
            is MyPageType.Separator -> TYPE_SEPARATOR
            is MyPageType.AuthHealthData, is MyPageType.RemoveBanner, is MyPageType.WeekFirstDay -> TYPE_BASIC
            is MyPageType.NotLoggedIn -> TYPE_NOT_LOGGED_IN
            is MyPageType.LoggedIn -> TYPE_LOGGED_IN
            is MyPageType.Separator12 -> TYPE_SEPARATOR_12
            is MyPageType.LoggedInKorea -> TYPE_LOGGED_IN_KOREA
            is MyPageType.NotLoggedInKorea -> TYPE_NOT_LOGGED_IN_KOREA
            is MyPageType.WeeklyReport -> TYPE_WEEKLY_REPORT
            is MyPageType.Menu -> TYPE_MENU
            is MyPageType.Label -> TYPE_LABEL
            is MyPageType.InduceUserProperty -> TYPE_INDUCE_BANNER
            is MyPageType.Report2022Banner -> TYPE_REPORT_IMAGE_BANNER
        }
    }

    /**
     * Separator holders keep no binding because onBindViewHolder writes nothing to them.
     */
    class SeparatorViewHolder(binding: ItemSeparatorBinding) : RecyclerView.ViewHolder(binding.root)

    class SeparatorLineViewHolder(binding: ItemSeparator12Binding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The remaining holders expose their binding so onBindViewHolder and the listeners set in
     * onCreateViewHolder can reach the views after a class check.
     */
    class NotLoggedInViewHolder(val binding: ItemNotLoggedInMyPageBinding) : RecyclerView.ViewHolder(binding.root)

    class NotLoggedInKoreaViewHolder(val binding: ItemNotLoggedInKoreaMyPageBinding) : RecyclerView.ViewHolder(binding.root)

    class LoggedInViewHolder(val binding: ItemLoggedInMyPageBinding) : RecyclerView.ViewHolder(binding.root)

    class LoggedInKoreaViewHolder(val binding: ItemLoggedInKoreaMyPageBinding) : RecyclerView.ViewHolder(binding.root)

    class WeeklyReportViewHolder(val binding: ItemWeeklyReportMyPageBinding) : RecyclerView.ViewHolder(binding.root)

    class MenuViewHolder(val binding: ItemMyPageMenuBinding) : RecyclerView.ViewHolder(binding.root)

    class ImageBannerViewHolder(val binding: ItemBannerImageBinding) : RecyclerView.ViewHolder(binding.root)
}
