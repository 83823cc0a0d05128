// Stand-in for the Kakao SDK friend module's R (com.kakao.sdk:v2-friend and its resources aren't
// served): the ids and layouts that the in-tree kakao/binding classes name. There are no such
// resources, so inflating or binding those layouts fails with Resources.NotFoundException.
package com.kakao.sdk.friend;

public final class R {
    public static final class id {
        public static final int back_btn = 0x7e010001;
        public static final int done_btn = 0x7e010002;
        public static final int done_btn_layout = 0x7e010003;
        public static final int empty_search_result_text = 0x7e010004;
        public static final int error_layout = 0x7e010005;
        public static final int error_message = 0x7e010006;
        public static final int picked_count_tv = 0x7e010007;
        public static final int refresh_button = 0x7e010008;
        public static final int title = 0x7e010009;
        public static final int title_tv = 0x7e01000a;
    }

    public static final class layout {
        public static final int kakao_sdk_category_divider = 0x7e020001;
        public static final int kakao_sdk_empty_search_result_text = 0x7e020002;
        public static final int kakao_sdk_header_friend_picker = 0x7e020003;
    }
}
