/*
 * Wraps UserDao: the suspend methods pass writes straight through, while getUser attaches a
 * lasting observer that copies each emitted User into userLiveData, which getUserLiveData exposes.
 * getUser must be called before that LiveData gets values.
 */
package com.talrevio.tech.signaturemaker.data.repos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talrevio.tech.signaturemaker.data.local.dao.UserDao
import com.talrevio.tech.signaturemaker.data.models.User

class FirebaseRepo(private val userDao: UserDao) {

    private var userLiveData: MutableLiveData<User> = MutableLiveData()
    private var userSource: LiveData<User>? = null

    suspend fun insertUser(user: User) {
        userDao.insertUser(user)
    }

    suspend fun deleteUser() {
        userDao.deleteUser()
    }

    suspend fun updateUser(user: User) {
        userDao.updateUser(user)
    }

    /**
     * The stored user is observed once, for as long as the repository lives; later calls add
     * nothing.
     */
    fun getUser() {
        if (userSource != null) return
        val user = userDao.getUser()
        // If the DAO returns null, userSource stays null, so a later call tries again.
        userSource = user
        user?.observeForever {
            // Setting value this way needs the main thread, which is where LiveData delivers
            // observer callbacks.
            userLiveData.value = it
        }
    }

    fun getUserLiveData() : MutableLiveData<User> {
        return userLiveData
    }
}
