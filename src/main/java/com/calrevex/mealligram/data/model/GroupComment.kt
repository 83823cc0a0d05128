/*
 * Represents a group comment, optionally a reply to a parent comment, which Gson maps from JSON
 * and Android can pass either as a Serializable or as a Parcelable. writeToParcel and CREATOR must
 * stay in step because each field is written and read back in one fixed order, so adding or
 * reordering a property means changing both.
 */
package com.calrevex.mealligram.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.calrevex.mealligram.util.DateSerializer
import java.io.Serializable
import java.util.Date

data class GroupComment(
    /* 고유키 */
    @SerializedName("commentId")
    val commentId: String,

    /* 대댓글의 상위 댓글 정보 */
    @SerializedName("parentCommentId")
    val parentCommentId: String? = null,

    /* 해당 댓글의 그룹회원 고유키 */
    @SerializedName("groupUserId")
    val groupUserId: Int,

    /* 해당 댓글의 내용 */
    @SerializedName("content")
    val content: String,

    /* 해당 댓글의 생성 일시 */
    @JsonAdapter(DateSerializer::class)
    @SerializedName("createdAt")
    val createdAt: Date,

    /* 수정 여부 */
    @SerializedName("is_edit")
    val isEdit: Boolean,

    /* 해당 댓글 작성자 정보 */
    @SerializedName("user")
    val user: GroupUser
) : Serializable, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.commentId)
        dest.writeString(this.parentCommentId)
        dest.writeInt(this.groupUserId)
        dest.writeString(this.content)
        dest.writeSerializable(this.createdAt)
        // The flag travels as an int of 1 or 0 and is read back as true for any nonzero value.
        dest.writeInt(if (this.isEdit) 1 else 0)
        dest.writeSerializable(this.user)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupComment> = object : Parcelable.Creator<GroupComment> {
            // Arguments follow the write order. commentId and content are forced non-null with !!,
            // while parentCommentId may come back null for a top-level comment.
            override fun createFromParcel(source: Parcel): GroupComment {
                return GroupComment(
                    source.readString()!!,
                    source.readString(),
                    source.readInt(),
                    source.readString()!!,
                    source.readSerializable() as Date,
                    source.readInt() != 0,
                    source.readSerializable() as GroupUser
                )
            }

            override fun newArray(size: Int): Array<GroupComment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
