package live.aizhipai.photo.interfaces;

public interface LiveInter {
}
