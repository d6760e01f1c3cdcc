package net.belmevel.sdk.model;

import java.util.List;

import net.belmevel.sdk.dao.CommonProblemDao;
import net.belmevel.sdk.entity.CommonProblem;
import net.belmevel.sdk.room.XfDB;

/**
 * Common problems kept in the local database.
 */
public class CommonProblemModel extends _Model {

    /**
     * Never null; an empty list when the parent has no children.
     */
    public List<CommonProblem> listByParent(long parentId) {
        return XfDB.getInstance().commonProblemDao().listByParent(parentId);
    }

    public CommonProblem getById(long id) {
        return XfDB.getInstance().commonProblemDao().getById(id);
    }

    /**
     * Replaces the stored problems with the given tree, children included.
     */
    public void saveAll(List<CommonProblem> list) {
        CommonProblemDao dao = XfDB.getInstance().commonProblemDao();
        dao.deleteAll();
        insert(dao, list);
    }

    private void insert(CommonProblemDao dao, List<CommonProblem> list) {
        if (list == null) {
            return;
        }
        for (CommonProblem item : list) {
            dao.insert(item);
            insert(dao, item.childs);
        }
    }
}
