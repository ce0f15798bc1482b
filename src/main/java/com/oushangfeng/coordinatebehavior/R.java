package com.oushangfeng.coordinatebehavior;

public final class R {
	public static final class id {
		/**
		 * 关联 顶部对齐
		 */
		public static final int alignTop = 0x7f090039;
		/**
		 * 关联 底部对齐
		 */
		public static final int alignBottom = 0x7f090036;
		/**
		 * 关联 左对齐
		 */
		public static final int alignLeft = 0x7f090037;
		/**
		 * 关联 右对齐
		 */
		public static final int alignRight = 0x7f090038;
		/**
		 * 关联 在顶部
		 */
		public static final int toTop = 0x7f0903d4;
		/**
		 * 关联 在底部
		 */
		public static final int toBottom = 0x7f0903d1;
		/**
		 * 关联 在左边
		 */
		public static final int toLeft = 0x7f0903d2;
		/**
		 * 关联 在右边
		 */
		public static final int toRight = 0x7f0903d3;
		/**
		 * 关联 跟随
		 */
		public static final int follow = 0x7f0900f0;
		/**
		 * 关联 水平同向滚动
		 */
		public static final int horizontal_same = 0x7f090141;
		/**
		 * 关联 水平反向滚动
		 */
		public static final int horizontal_reverse = 0x7f090140;
		/**
		 * 关联 垂直同向滚动
		 */
		public static final int vertical_same = 0x7f09052c;
		/**
		 * 关联 垂直反向滚动
		 */
		public static final int vertical_reverse = 0x7f09052b;
	}

	public static final class attr {
		public static final int dependence_id = 0x7f040086;
		public static final int relative_to_dependence = 0x7f040182;
		public static final int dependence_scroll_orientation = 0x7f040087;
		public static final int scroll_orientation = 0x7f0401ab;
		public static final int damping = 0x7f04007f;
		public static final int enable_alpha = 0x7f04009f;
		public static final int enable_scale = 0x7f0400a0;
		public static final int enable_smooth_fling = 0x7f0400a1;
		public static final int enable_translate = 0x7f0400a2;
		public static final int fling_anim_duration = 0x7f0400b6;
	}

	public static final class styleable {
		/**
		 * 依赖View ID
		 */
		public static final int DependenceBehavior_dependence_id = 0;
		public static final int DependenceBehavior_dependence_scroll_orientation = 1;
		public static final int DependenceBehavior_relative_to_dependence = 2;
		public static final int ScrollBehavior_damping = 0;
		public static final int ScrollBehavior_enable_alpha = 1;
		public static final int ScrollBehavior_enable_scale = 2;
		public static final int ScrollBehavior_enable_smooth_fling = 3;
		public static final int ScrollBehavior_enable_translate = 4;
		public static final int ScrollBehavior_fling_anim_duration = 5;
		public static final int ScrollBehavior_scroll_orientation = 6;
		public static final int[] DependenceBehavior = { 0x7f040086, 0x7f040087,
				0x7f040182 };
		public static final int[] ScrollBehavior = { 0x7f04007f, 0x7f04009f,
				0x7f0400a0, 0x7f0400a1, 0x7f0400a2, 0x7f0400b6, 0x7f0401ab };
	}

	public static final class mipmap {
		public static final int ic_launcher = 0x7f0c0015;
	}
}
