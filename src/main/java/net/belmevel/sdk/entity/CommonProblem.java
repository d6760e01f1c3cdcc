package net.belmevel.sdk.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * 说明：常见问题. Top-level problems have parentId 0.
 */
@Entity
public class CommonProblem {
    @PrimaryKey
    public long id;
    @ColumnInfo(name = "parent_id")
    public long parentId;//父ID
    public String question;//问题
    public String content;//内容
    public String icon;//图标
    public String link;//链接
    public boolean hasChild;//是否有子问题
    @Ignore
    public List<CommonProblem> childs;//子问题, not stored
}
