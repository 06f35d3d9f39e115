/*
 * Exercises LocationRepository against the Room database obtained for the test application,
 * covering insert, both list queries, the image path update and delete in one sequence. Rows are
 * inserted with id 0 and read back with their stored ids, which the later update and delete then
 * use.
 */
package com.gartatra.photomap.models.repository

import com.gartatra.photomap.databases.datautils.dataentities.LocationData
import com.gartatra.photomap.databases.roomdb.LocationDataBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocationRepositoryTest {

    @Test
    fun insertListDeleteAndImagePathUpdate() {
        val repository = LocationRepository(LocationDataBase.getDataBase(RuntimeEnvironment.getApplication()).locationDao())
        repository.insertLocationData(LocationData(0, "/a.jpg", "Home", "Main St", 1.0, 2.0, "10:00", "01/02/2026", "Monday", "N"))
        repository.insertLocationData(LocationData(0, "", "Work", "High St", 3.0, 4.0, "11:00", "02/02/2026", "Tuesday", "S"))
        // The destructuring relies on the simple list returning rows in insertion order.
        val (home, work) = repository.getAllLocationDataSimple()
        // The image list includes Work even though its image path is empty.
        assertEquals(listOf("Home", "Work"), repository.getAllLocationDataWithImage().map { it.title })
        assertEquals(LocationData(home.id, "/a.jpg", "Home", "Main St", 1.0, 2.0, "10:00", "01/02/2026", "Monday", "N"), home)

        repository.updateImagePath(work.id, "/b.jpg")
        repository.deleteLocationData(home.id)
        // Only Work remains, and it differs from its first read only in the new path.
        assertEquals(listOf(work.copy(imagePath = "/b.jpg")), repository.getAllLocationDataSimple())
    }
}
