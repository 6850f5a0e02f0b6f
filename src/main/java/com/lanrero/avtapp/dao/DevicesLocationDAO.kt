/*
 * Room data access for tblDevicesLocation rows: suspend calls that read every row, insert a batch,
 * or delete a single entity.
 */
package com.lanrero.avtapp.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanrero.avtapp.model.DataDeviceLocation

@Dao
interface DevicesLocationDAO {
    @Query("Select * from `tblDevicesLocation`")
    suspend fun getAll(): List<DataDeviceLocation>

    /**
     * REPLACE overwrites a stored row with the same primary key instead of failing the whole
     * batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(locations: List<DataDeviceLocation>)

    @Delete
    suspend fun delete(dataDeviceLocation: DataDeviceLocation)
}
