package com.talrevio.tech.signaturemaker.data.repos

import androidx.lifecycle.MutableLiveData
import com.talrevio.tech.signaturemaker.data.local.dao.UserDao
import com.talrevio.tech.signaturemaker.data.models.User

class FirebaseRepo(private val firebaseDao: UserDao) {

    private var userLiveData: MutableLiveData<User> = MutableLiveData()

    suspend fun insertUser(user: User) {
        firebaseDao.insertUser(user)
    }

    suspend fun deleteUser() {
        firebaseDao.deleteUser()
    }

    suspend fun updateUser(user: User) {
        firebaseDao.updateUser(user)
    }

    /**
     * Each call adds another permanent observer that is never removed.
     */
    fun getUser() {
        val user = firebaseDao.getUser()
        user?.observeForever {
            // observeForever delivers on the main thread, so setting value directly is allowed.
            userLiveData.value = it
        }
    }

    fun getUserLiveData() : MutableLiveData<User> {
        return userLiveData
    }
}
