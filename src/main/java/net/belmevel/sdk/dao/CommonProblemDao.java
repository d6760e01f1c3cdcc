package net.belmevel.sdk.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import net.belmevel.sdk.entity.CommonProblem;

/**
 * 常见问题操作
 */
@Dao
public interface CommonProblemDao {

    /**
     * 查询常见问题的子项
     *
     * @param parentId 父ID
     * @return List<CommonProblem>
     */
    @Query("SELECT * FROM CommonProblem WHERE parent_id=:parentId")
    List<CommonProblem> listByParent(long parentId);

    /**
     * 根据id查询常见问题
     *
     * @param id
     * @return CommonProblem
     */
    @Query("SELECT * FROM CommonProblem WHERE id=:id LIMIT 1")
    CommonProblem getById(long id);

    /**
     * 新增问题
     *
     * @param commonProblem
     */
    @Insert
    void insert(CommonProblem commonProblem);

    /**
     * 修改问题
     *
     * @param commonProblem
     * @return int
     */
    @Update
    int update(CommonProblem commonProblem);

    /**
     * 删除问题
     *
     * @return int
     */
    @Query("DELETE FROM CommonProblem")
    int deleteAll();
}
