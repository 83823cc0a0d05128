package com.calrevex.mealligram.data.model.plan

import android.os.Parcel
import android.os.Parcelable

data class MyMissions(
    val programs: List<ProgramMissions>,
    val plans: List<PlanMissions>,
    val todo: List<UserMission>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MyMissions> {
            override fun createFromParcel(parcel: Parcel): MyMissions {
                // This read order must match writeToParcel exactly, because each count prefixes
                // its own list and reading sections out of order would misread every later item.
                val programsCount = parcel.readInt()
                val programsList = ArrayList<ProgramMissions>(programsCount)
                for (i in 0 until programsCount) {
                    programsList.add(ProgramMissions.CREATOR.createFromParcel(parcel))
                }

                val plansCount = parcel.readInt()
                val plansList = ArrayList<PlanMissions>(plansCount)
                for (i in 0 until plansCount) {
                    plansList.add(PlanMissions.CREATOR.createFromParcel(parcel))
                }

                val todoCount = parcel.readInt()
                val todoList = ArrayList<UserMission>(todoCount)
                for (i in 0 until todoCount) {
                    todoList.add(UserMission.CREATOR.createFromParcel(parcel))
                }

                // For example, counts 2, 0 and 1 read back as two programs, an empty plans list
                // and one to-do mission.
                return MyMissions(programsList, plansList, todoList)
            }

            override fun newArray(size: Int): Array<MyMissions?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(programs.size)
        programs.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(plans.size)
        plans.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(todo.size)
        todo.forEach { it.writeToParcel(parcel, flags) }
    }

    fun hasMission(): Boolean {
        val programSize = programs.flatMap { it.missions }.size
        val planSize = plans.flatMap { it.missions }.size
        val todoSize = todo.size
        return programSize + planSize + todoSize > 0
    }
}
