/*
 * Holds one selectable voice-effect entry: two nullable Integer icon values, an int type and a
 * String name, all changeable through setters. equals and hashCode compare exactly these four
 * fields and allow nulls, so two separately built entries with the same values count as the same
 * item in lists and hash sets. Nothing from SelBean takes part in that comparison.
 */
package flc.ast.bean;

import java.util.Objects;

import stark.common.basic.bean.SelBean;

public class VocalSoundBean extends SelBean {
    /**
     * 音效图标
     */
    private Integer vocalSoundIcon;
    /**
     * 名称图标
     */
    private Integer vocalIcon;
    /**
     * 音效类型
     */
    private int vocalSoundType;
    /**
     * 名称
     */
    private String vocalName;

    public VocalSoundBean(Integer vocalSoundIcon, Integer vocalIcon, int vocalSoundType, String vocalName) {
        this.vocalSoundIcon = vocalSoundIcon;
        this.vocalIcon = vocalIcon;
        this.vocalSoundType = vocalSoundType;
        this.vocalName = vocalName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VocalSoundBean that = (VocalSoundBean) o;
        // The primitive type is checked first; Objects.equals counts two null icons or two null
        // names as equal, so null fields never throw here.
        return vocalSoundType == that.vocalSoundType && Objects.equals(vocalSoundIcon, that.vocalSoundIcon) && Objects.equals(vocalIcon, that.vocalIcon) && Objects.equals(vocalName, that.vocalName);
    }

    public Integer getVocalIcon() {
        return vocalIcon;
    }

    public String getVocalName() {
        return vocalName;
    }

    public Integer getVocalSoundIcon() {
        return vocalSoundIcon;
    }

    public int getVocalSoundType() {
        return vocalSoundType;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares. Changing any of them through a setter
        // while the bean sits in a HashSet or is a HashMap key leaves it filed under its old hash,
        // so lookups miss it.
        return Objects.hash(vocalSoundIcon, vocalIcon, vocalSoundType, vocalName);
    }

    public void setVocalIcon(Integer vocalIcon) {
        this.vocalIcon = vocalIcon;
    }

    public void setVocalName(String vocalName) {
        this.vocalName = vocalName;
    }

    public void setVocalSoundIcon(Integer vocalSoundIcon) {
        this.vocalSoundIcon = vocalSoundIcon;
    }

    public void setVocalSoundType(int vocalSoundType) {
        this.vocalSoundType = vocalSoundType;
    }
}
