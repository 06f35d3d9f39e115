/*
 * Tests of UserNameRepository over the Room DAO from UserNameDatabase. They check which rows each
 * list query returns, the count checkIfLocationIdExist gives, and that each update and delete
 * changes only the row it names. They also check that inserting with an existing id replaces that
 * row.
 */
package com.gartatra.mylocationtracker.repository

import com.gartatra.mylocationtracker.roomdb.database.UserNameDatabase
import com.gartatra.mylocationtracker.roomdb.datautils.dataentities.UserNamePhone
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserNameRepositoryTest {

    private lateinit var repository: UserNameRepository

    @Before
    fun setUp() {
        repository = UserNameRepository(UserNameDatabase.getDataBase(RuntimeEnvironment.getApplication()).userNamePhoneDao())
    }

    /**
     * Builds a row whose other fields are fixed, such as number "123" and tag "Family", so each
     * test sets only what it checks.
     */
    private fun row(id: Long = 0, firebaseId: String = "", name: String = "", zoneName: String = "", zoneStatus: Boolean = false) =
        UserNamePhone(id, firebaseId, name, "123", "Family", "Home", "5", "", "", "", "", zoneName, zoneStatus, false, false)

    @Test
    fun connectionListKeepsRowsWithAFirebaseIdAndZoneListKeepsNamedZones() {
        repository.insertAllData(row(firebaseId = "abc", name = "Ann"))
        repository.insertAllData(row(zoneName = "School", zoneStatus = true))
        repository.insertAllData(row(zoneName = "River", zoneStatus = false))

        // The two zone rows have empty firebase ids and are left out of getAllData. The first row
        // has no zone name and is left out of the zone list, while both named zones stay whatever
        // their zoneStatus.
        assertEquals(listOf("Ann"), repository.getAllData().map { it.name })
        assertEquals(listOf("School", "River"), repository.getAllZoneData().map { it.zoneName })
        // Returns a count of matching rows: 1 for "abc" and 0 for an unknown id.
        assertEquals(1, repository.checkIfLocationIdExist("abc"))
        assertEquals(0, repository.checkIfLocationIdExist("xyz"))
    }

    @Test
    fun updatesAndDeleteTouchOnlyThatRowAndAnExistingIdIsReplaced() {
        repository.insertAllData(row(firebaseId = "a", name = "Ann"))
        repository.insertAllData(row(firebaseId = "b", name = "Bob"))
        val (ann, bob) = repository.getAllData()

        repository.updateData(ann.id, "a2", "Anna", "999")
        repository.updateDataLastTwo(ann.id, "1.5", "2.5")
        // As the assertions below show, the arguments are zone latitude, longitude and name, then
        // zoneStatus, zoneEnter and zoneExit.
        repository.updateDataZoneAlert(ann.id, "3.0", "4.0", "Park", true, true, false)
        val updated = repository.getAllData().first { it.id == ann.id }
        assertEquals(listOf("a2", "Anna", "999", "1.5", "2.5", "3.0", "4.0", "Park"),
            with(updated) { listOf(firebaseId, name, number, circleLatitude, circleLongitude, zoneLatitude, zoneLongitude, zoneName) })
        assertEquals(listOf(true, true, false), with(updated) { listOf(zoneStatus, zoneEnter, zoneExit) })
        // The second row must still equal the copy read before the updates.
        assertEquals(bob, repository.getAllData().first { it.id == bob.id })

        // Inserting with the second row's id replaces that row in place, so there are still two
        // rows.
        repository.insertAllData(row(id = bob.id, firebaseId = "b", name = "Bobby"))
        assertEquals(listOf("Anna", "Bobby"), repository.getAllData().map { it.name })

        repository.deleteRecord(ann.id)
        assertEquals(listOf(bob.id), repository.getAllData().map { it.id })
    }
}
