package com.syvolio.android.rointeconnect.data.repository

import com.syvolio.android.rointeconnect.domain.model.ClimateModel
import com.syvolio.android.rointeconnect.domain.model.UserModel

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Repository to manage data
 */
interface ClimatesRepository {

    /**
     * Get climates from user
     */
    fun getClimatesFromUser(userModel: UserModel): Single<List<ClimateModel>>

    /**
     * Save climate
     */
    fun saveClimate(climateModel: ClimateModel, userModel: UserModel): Completable

    /**
     * Get climate by id
     */
    fun getClimate(id: String, userModel: UserModel): Single<ClimateModel>

    /**
     * Delete all user climates
     */
    fun deleteUserClimates(userModel: UserModel): Completable

    /**
     * Delete user climate
     */
    fun deleteClimate(userModel: UserModel, climate: ClimateModel): Completable

    /**
     * Returns a Flowable, so it may emit the whole list more than once, where getClimatesFromUser
     * emits a single list.
     */
    fun observeClimatesFromUser(userModel: UserModel): Flowable<List<ClimateModel>>
}
