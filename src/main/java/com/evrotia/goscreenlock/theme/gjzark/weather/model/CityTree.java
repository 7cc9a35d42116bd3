/*
 * Models one node of a city list tree, with an optional parent, a title, an expanded flag and a
 * raw list of direct children. The no-argument constructor builds an empty original node. The
 * copying constructor builds a node marked as copied that refers to the same child objects as the
 * source but holds its own list, so adding or removing entries there leaves the source list
 * unchanged.
 */
package com.evrotia.goscreenlock.theme.gjzark.weather.model;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 城市列表树
 */

public final class CityTree {
    
    private boolean copied;// 是否为备份的城市列表树
    
    private CityTree parent ;// 父节点
    
    private String title ;// 标题
    
    private boolean expanded ;// 是否需要展开,默认关闭
    
    private ArrayList children ;// 直接子城市列表
    
    public CityTree(){
        copied = false ;
        parent = null;
        title = null;
        expanded = false ;
        children = new ArrayList ();
    }
    
    /**
     * 城市树列表复制
     * @param ct
     */
    public CityTree(CityTree ct){
        // A copy starts with no parent, title or expansion; only the children entries are carried
        // over, and a null source gives an empty list.
        copied = true ;
        parent = null;
        title = null;
        expanded = false ;
        children = new ArrayList ();
        if (null != ct) {
            ArrayList subChildren = ct.getChildren();
            Iterator iterator = subChildren.iterator();
            while (iterator.hasNext()) {
                children.add(iterator.next());
            }
        }
    }
    
    public final CityTree getParent() {
        return parent;
    }

    /**
     * @return 直接子城市列表
     */
    
    public final ArrayList getChildren() {
        // The guard keeps getChildren non-null even though both constructors already set the list.
        if (children == null) {
            children = new ArrayList();
        }
        return children;
    }
    
    /**
     * @return 标题
     */
    
    public final String getTitle() {
        return title;
    }
    
    public final void setTitle(String title) {
        this.title = title;
    }

    public final boolean isExpanded() {
        return expanded;
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
    
    public final boolean isCopied() {
        return copied;
    }


}
